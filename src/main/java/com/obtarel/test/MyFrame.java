/*
 * Shows a window that adds two integers. The constructor places two labelled text fields, an add
 * and an exit button and a result label at fixed pixel positions, and registers the frame as
 * listener on both buttons. actionPerformed tells the buttons apart by event source.
 */
package com.obtarel.test;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class MyFrame extends JFrame implements ActionListener{

    JButton jb1;
    JButton jb= new JButton("add");
    JTextField tb;
    JTextField tb1;
    JLabel lb2;

    public MyFrame(String title)
    {
        super(title);
    
        jb.setBounds(10,140,100,40);
        jb.addActionListener(this);
        add(jb);
        jb1=new JButton("exit");
        jb1.setBounds(120,140,100,40);
        jb1.addActionListener(this);
        add(jb1);

        JLabel lb= new JLabel("num1");
        lb.setBounds(10, 20, 120, 50);
        add(lb);
        lb2= new JLabel("rrr");
        lb2.setBounds(160, 190, 120, 50);    
        add(lb2);        
        JLabel lb1= new JLabel("num2");
        lb1.setBounds(10, 80, 120, 50);
        add(lb1);    
        
        tb= new JTextField();    
        tb.setBounds(140, 20, 120, 50);    
        add(tb);
        tb1= new JTextField();    
        tb1.setBounds(140, 80, 120, 50);    
        add(tb1);
        // With no layout manager the setBounds rectangles above are used as given.
        setLayout(null);
    }
    
    public static void main(String[] args){
        MyFrame f = new MyFrame("first frame");
        f.setVisible(true);
        f.setSize(400,400);
        f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        if(ae.getSource()==jb) {
            // Empty or non-integer text makes parseInt throw NumberFormatException out of this
            // handler, leaving the label unchanged.
            int x= Integer.parseInt(tb.getText());
            int y=  Integer.parseInt(tb1.getText());
            // int addition wraps, so 2147483647 plus 1 shows -2147483648.
            lb2.setText("sum is : " +(x+y));
            System.out.println(x+y);
        }
        if(ae.getSource()==jb1) {
            System.exit(0);
        }
    }
}
